package core;

/**
 * The prizes of the 15 levels, in ascending order.
 */
public class PrizeTable {
    public static final int[] amounts = {100, 200, 300, 500, 1000, 2000, 4000, 8000, 16000, 32000, 64000,
            125000, 250000, 500000, 1000000};
}
