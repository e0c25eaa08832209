/**
 * Construction calls test(), which wraps an InterruptedException in a TestException; the catch
 * prints only the wrapped cause's stack trace.
 */
public class ExceptionTest3
{
	public ExceptionTest3()
	{
		try
		{
			test();
		}
		catch (TestException e)
		{
			e.getCause().printStackTrace();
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
		new ExceptionTest3();
	}
}
