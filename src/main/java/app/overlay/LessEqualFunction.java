/*
 * Adds a less-or-equal operator to the expression evaluator that yields 1 when the left value is
 * not above the right, otherwise 0.
 */
package app.overlay;

import java.math.BigDecimal;

public class LessEqualFunction extends Expression.Operator {
    public LessEqualFunction(Expression expression, String name, int maxPrecedence, boolean leftAssoc) {
        expression.super(name, maxPrecedence, leftAssoc);
    }

    @Override
    public BigDecimal evaluate(BigDecimal lhs, BigDecimal rhs) {
        // compareTo ignores scale, so 2.0 <= 2 gives 1.
        return lhs.compareTo(rhs) <= 0 ? BigDecimal.ONE : BigDecimal.ZERO;
    }
}
