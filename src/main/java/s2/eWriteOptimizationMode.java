package s2;

/**
 * Write optimization method
 */
public enum eWriteOptimizationMode
{
	/**
	 * No optimization
	 */
    NONE,
	/**
	 * Cross memory areas
	 */
    CROSS_AREAS
}
