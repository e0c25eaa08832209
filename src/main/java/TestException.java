/**
 * Checked exception; each constructor forwards message and/or cause to Exception.
 */
public class TestException extends Exception
{
	public TestException(String s)
	{
		super(s);
	}

	public TestException(String s, Throwable e)
	{
		super(s, e);
	}

	public TestException(Throwable e)
	{
		super(e);
	}
}
