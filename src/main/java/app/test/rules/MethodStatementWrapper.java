/*
 * Contract for wrapping a test method's statement, given the method and its target instance.
 */
package app.test.rules;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.Statement;

public interface MethodStatementWrapper {
	Statement apply(Statement base, final FrameworkMethod method, final Object target);
}
