/*
 * JUnit rule base that runs before(), then the wrapped statement, then after() in a finally block;
 * subclasses override the empty hooks.
 */
package app.test.rules;

import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public abstract class BeforeAfterRule implements StatementRule {
	@Override
	public Statement apply(Statement base, Description description) {
		// The description is ignored, so every test gets the same wrapping.
		return statement(base);
	}

	private Statement statement(final Statement base) {
		return new Statement() {
			@Override
			public void evaluate() throws Throwable {
				before();
				try {
					base.evaluate();
				} finally {
					after();
				}
			}
		};
	}

	/**
	 * Called before the wrapped statement runs; if it throws, {@link #after()} is not called.
	 */
	public void before(){

	}

	/**
	 * Called after the wrapped statement, also when it fails.
	 */
	public void after() {

	}
}
