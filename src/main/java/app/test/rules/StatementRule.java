/*
 * Contract for a rule that wraps a test statement using its description.
 */
package app.test.rules;

import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public interface StatementRule {
	Statement apply(Statement base, final Description description);
}
