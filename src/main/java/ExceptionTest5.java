/**
 * Construction calls test(), which throws a TestException wrapping an InterruptedException; the
 * catch prints the wrapper's class name and its frames by hand.
 */
public class ExceptionTest5
{
	public ExceptionTest5()
	{
		try
		{
			test();
		}
		catch (Exception e)
		{
			StackTraceElement[] stackTrace = e.getStackTrace();
			System.out.println(e.getClass().getName());
			// Each frame prints as "    at Class.method(File:line)"; a missing file name prints as
			// null, an unknown line as a negative number, and the cause's frames are not printed.
			for (int i = 0; i < stackTrace.length; i++)
			{
				System.out.print("    at ");
				System.out.print(stackTrace[i].getClassName());
				System.out.print("." + stackTrace[i].getMethodName());
				System.out.print("(" + stackTrace[i].getFileName());
				System.out.print(":" + stackTrace[i].getLineNumber());
				System.out.println(")");
			}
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
		new ExceptionTest5();
	}
}
