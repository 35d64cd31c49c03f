package app.overlay;

import java.math.BigDecimal;

public class LogicalAndOperator extends Expression.Operator {
    public LogicalAndOperator(Expression expression, String symbol, int precedence, boolean rightAssociative) {
        expression.super(symbol, precedence, rightAssociative);
    }

    @Override
    public BigDecimal evaluate(BigDecimal val1, BigDecimal val2) {
        // signum ignores scale, so 0.0 counts as false just like 0. The result is always 1 or 0.
        boolean isTruthy1 = val1.signum() != 0;
        boolean isTruthy2 = val2.signum() != 0;

        return (isTruthy1 && isTruthy2) ? BigDecimal.ONE : BigDecimal.ZERO;
    }
}
