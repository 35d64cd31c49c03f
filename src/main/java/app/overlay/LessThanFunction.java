/*
 * Binary less-than operator for the expression evaluator. It returns one when the first operand
 * compares below the second and zero otherwise.
 */
package app.overlay;

import java.math.BigDecimal;

public class LessThanFunction extends Expression.Operator {

    public LessThanFunction(Expression expression, String oper, int precedence, boolean leftAssoc) {
        expression.super(oper, precedence, leftAssoc);
    }

    @Override
    public BigDecimal evaluate(BigDecimal val1, BigDecimal val2) {
        // BigDecimal.compareTo returns exactly -1, 0 or 1 and ignores scale, so 1.50 < 1.5 yields
        // zero.
        return val1.compareTo(val2) == -1
                ? BigDecimal.ONE : BigDecimal.ZERO;
    }
}
