/*
 * Statement that wraps a base statement in each rule in turn and delegates evaluation to the
 * result.
 */
package app.test.rules;

import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public final class RuleChainStatement extends Statement {

	public final Statement statement;

	public RuleChainStatement(Statement base, Iterable<StatementRule> rules, Description description) {
		Statement statement = base;
		// Each rule wraps the previous result, so for rules [A, B], B is outermost and runs first.
		for (StatementRule each : rules) {
			statement = each.apply(statement, description);
		}
		this.statement = statement;
	}

	@Override
	public void evaluate() throws Throwable {
		statement.evaluate();
	}
}
