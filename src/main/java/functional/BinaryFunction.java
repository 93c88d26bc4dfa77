/*
 * Declares a callback that takes two objects and returns one.
 */
package functional;

public interface BinaryFunction 
{

	/**
	 * The interface puts no constraint on argument or result types.
	 */
	public Object invoke(Object par1, Object par2) ;

}
