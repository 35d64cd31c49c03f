/*
 * Logical OR for the expression evaluator: any nonzero operand yields 1, otherwise the result is
 * 0.
 */
package app.overlay;

import java.math.BigDecimal;

public class BooleanOrOperator extends Expression.Operator {
    public BooleanOrOperator(Expression expression, String string, int precedence, boolean leftAssoc) {
        // The qualified super call is needed because Operator is an inner class of Expression and
        // requires an enclosing instance.
        expression.super(string, precedence, leftAssoc);
    }

    @Override
    public BigDecimal evaluate(BigDecimal v1, BigDecimal v2) {
        // BigDecimal.signum ignores scale, so 0.00 counts as false. Example: 0.00 OR 0 gives
        // 0.
        boolean b1 = v1.signum() != 0;
        boolean b2 = v2.signum() != 0;
        return b1 || b2 ? BigDecimal.ONE : BigDecimal.ZERO;
    }
}
