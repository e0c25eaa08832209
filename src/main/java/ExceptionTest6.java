/*
 * Prints stack traces several ways: a new Exception's trace on construction, then an IOException
 * from test() with an InterruptedException as cause, and that cause's top frame field by field.
 */
import java.io.IOException;

public class ExceptionTest6
{
	public ExceptionTest6()
	{
		// Shows the constructor's own call path without throwing, so execution continues.
		new Exception().printStackTrace();

		try
		{
			test();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// test() always sets a cause, so t is non-null; stackTrace[0] is the frame inside
			// test() where it was created.
			Throwable t = e.getCause();
			t.printStackTrace();
			StackTraceElement[] stackTrace = t.getStackTrace();
			System.out.println(stackTrace[0].getClassName());
			System.out.println(stackTrace[0].getFileName());
			System.out.println(stackTrace[0].getLineNumber());
			System.out.println(stackTrace[0].getMethodName());
			System.out.println(stackTrace[0].hashCode());
			System.out.println(stackTrace[0].isNativeMethod());
			System.out.println(stackTrace[0].toString());
		}
	}

	private void test() throws Exception
	{
		try
		{
			throw new InterruptedException();
		}
		catch (InterruptedException e)
		{
			System.out.println(e);
			IOException ioe = new IOException();
			// Works once because the no-argument constructor leaves the cause unset; a second call
			// throws IllegalStateException.
			ioe.initCause(e);
			throw ioe;
		}
	}

	public static void main(String[] args)
	{
		new ExceptionTest6();
	}
}
