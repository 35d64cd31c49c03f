/*
 * Binary operator that gives 1 when its operands differ by compareTo and 0 otherwise, so scale is
 * ignored: 2.0 and 2.00 count as equal.
 */
package app.overlay;

import java.math.BigDecimal;

public class NotEqualFunction extends Expression.Operator {

    public NotEqualFunction(Expression expression, String oper, int precedence, boolean leftAssoc) {
        expression.super( oper, precedence, leftAssoc);
    }

    @Override
    public BigDecimal evaluate(BigDecimal v1, BigDecimal v2) {
        return v1.compareTo(v2) != 0 ? BigDecimal.ONE : BigDecimal.ZERO; // Cast boolean to int '1'/'0'
    }
}
