/*
 * Equality operator for Expression: it yields ONE when compareTo finds the operands equal and ZERO
 * otherwise, so 2.0 equals 2.00.
 */
package app.overlay;

import java.math.BigDecimal;

public class EqualsOperator extends Expression.Operator {

    public EqualsOperator(Expression expr, String operator, int precedence, boolean leftAssoc) {
        expr.super(operator, precedence, leftAssoc);
    }

    @Override
    public BigDecimal evaluate(BigDecimal v1, BigDecimal v2) {
        return (v1.compareTo(v2) == 0) ?  BigDecimal.ONE : BigDecimal.ZERO ;
    }
}
