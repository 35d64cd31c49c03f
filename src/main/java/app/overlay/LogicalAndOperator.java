package app.overlay;

import java.math.BigDecimal;

public class LogicalAndOperator extends Expression.Operator {
    public LogicalAndOperator(Expression expression, String symbol, int precedence, boolean rightAssociative) {
        expression.super(symbol, precedence, rightAssociative);
    }

    @Override
    public BigDecimal evaluate(BigDecimal val1, BigDecimal val2) {
        // equals compares scale as well as value, so 0.0 is not equal to BigDecimal.ZERO and
        // counts as true. The result is always 1 or 0.
        boolean isTruthy1 = !val1.equals(BigDecimal.ZERO);
        boolean isTruthy2 = !val2.equals(BigDecimal.ZERO);

        return (isTruthy1 && isTruthy2) ? BigDecimal.ONE : BigDecimal.ZERO;
    }
}
