/**
 * Construction calls test(), which wraps an InterruptedException as the cause of a TestException;
 * the catch prints the wrapper's full trace.
 */
public class ExceptionTest1
{
	public ExceptionTest1()
	{
		try
		{
			test();
		}
		catch (TestException e)
		{
			e.printStackTrace();
		}
	}

	private void test() throws TestException
	{
		try
		{
			throw new InterruptedException();
		}
		catch (InterruptedException e)
		{
			throw new TestException(e);
		}
	}

	public static void main(String[] args)
	{
		new ExceptionTest1();
	}
}
