package com.lanlerex.trainerfree.obj;

import java.util.HashSet;
import java.util.Set;

public class TileInfo
{
	private Set<Integer> usedNumbers = new HashSet<Integer>();

	public int getNextNumber()
	{
		// Returns the smallest unused number from 1 to 99; with {1, 2, 4} used, it returns 3.
		for (int i = 1; i< 100; i++)
		{
			if (!usedNumbers.contains(i))
			{
				return i;
			}
		}
		// Fallback when every number from 1 to 99 is used
		return 100;
	}

	public void add(int number)
	{
		usedNumbers.add(number);
	}
}
