/*
 * Runs each ExceptionTest program's main with standard output and error redirected to memory
 * through run, then checks the captured text against the expected stack-trace shapes. Frame line
 * numbers are matched by pattern, never by exact value, so the tests keep passing when those
 * sources shift.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ProgramsTest
{
	/**
	 * Runs a program with System.out and System.err captured, and returns each with "\n" line breaks.
	 */
	private static String[] run(Runnable program)
	{
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream capturedOut = new ByteArrayOutputStream();
		ByteArrayOutputStream capturedErr = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer, so toString sees the complete output.
		System.setOut(new PrintStream(capturedOut, true));
		System.setErr(new PrintStream(capturedErr, true));
		try
		{
			program.run();
		}
		finally
		{
			// Restoring in finally keeps later tests and JUnit's own reporting on the real console
			// even if the program throws.
			System.setOut(out);
			System.setErr(err);
		}
		// The \R pattern turns \r\n, \r and \n alike into \n, so the expected strings hold on any
		// platform; index 0 is standard output, index 1 is standard error.
		return new String[] { capturedOut.toString().replaceAll("\\R", "\n"), capturedErr.toString().replaceAll("\\R", "\n") };
	}

	@Test
	public void exceptionTest1PrintsTheTraceWithItsCause()
	{
		String err = run(() -> ExceptionTest1.main(new String[0]))[1];
		assertTrue(err, err.startsWith("TestException: java.lang.InterruptedException\n\tat ExceptionTest1.test("));
		assertTrue(err, err.contains("\nCaused by: java.lang.InterruptedException\n"));
	}

	@Test
	public void exceptionTest3PrintsOnlyTheCause()
	{
		String err = run(() -> ExceptionTest3.main(new String[0]))[1];
		assertTrue(err, err.startsWith("java.lang.InterruptedException\n\tat ExceptionTest3.test("));
		assertFalse(err, err.contains("TestException"));
		assertFalse(err, err.contains("Caused by"));
	}

	@Test
	public void exceptionTest5PrintsTheClassAndItsOwnFrames()
	{
		String[] out = run(() -> ExceptionTest5.main(new String[0]))[0].split("\n");
		assertEquals("TestException", out[0]);
		String[] methods = { "test", "<init>", "main" };
		for (int i = 0; i < methods.length; i++)
		{
			// Frames must follow the class name in the order test, <init>, main, each shaped like
			// "    at ExceptionTest5.test(ExceptionTest5.java:12)".
			assertTrue(out[i + 1], out[i + 1].matches("    at ExceptionTest5\\." + methods[i] + "\\(ExceptionTest5\\.java:\\d+\\)"));
		}
	}

	@Test
	public void exceptionTest6PrintsTheStackTheCauseAndItsTopFrame()
	{
		String[] output = run(() -> ExceptionTest6.main(new String[0]));
		String err = output[1];
		assertTrue(err, err.startsWith("java.lang.Exception\n\tat ExceptionTest6.<init>("));
		assertTrue(err, err.contains("\njava.io.IOException\n\tat ExceptionTest6.test("));
		assertTrue(err, err.contains("\nCaused by: java.lang.InterruptedException\n"));
		assertTrue(err, err.contains("\njava.lang.InterruptedException\n\tat ExceptionTest6.test("));
		String[] out = output[0].split("\n");
		assertEquals("java.lang.InterruptedException", out[0]);
		assertEquals("ExceptionTest6", out[1]);
		assertEquals("ExceptionTest6.java", out[2]);
		assertTrue(out[3], out[3].matches("\\d+"));
		assertEquals("test", out[4]);
		// This value may be negative, unlike the line number in out[3].
		assertTrue(out[5], out[5].matches("-?\\d+"));
		assertEquals("false", out[6]);
		// Reusing out[3] ties the printed frame to the line number printed earlier.
		assertEquals("ExceptionTest6.test(ExceptionTest6.java:" + out[3] + ")", out[7]);
		// Trailing empty strings are dropped by split, so a final newline does not add a ninth
		// element.
		assertEquals(8, out.length);
	}
}
