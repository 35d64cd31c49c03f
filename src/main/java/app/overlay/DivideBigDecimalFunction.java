/*
 * Division operator for Expression that divides the left operand by the right, rounding to the
 * owner's MathContext; a zero divisor throws ArithmeticException.
 */
package app.overlay;

import java.math.BigDecimal;

public class DivideBigDecimalFunction extends Expression.Operator {
    public final Expression owner;

    public DivideBigDecimalFunction(Expression owner, String name, int precedence, boolean leftAssoc) {
        owner.super(name, precedence, leftAssoc);
        this.owner = owner;
    }

    @Override
    public BigDecimal evaluate(BigDecimal v1, BigDecimal v2) {
        return v1.divide(v2, this.owner.mathContext);
    }
}
