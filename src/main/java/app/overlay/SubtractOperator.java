/*
 * Binary operator returning the first operand minus the second, rounded to the owning expression's
 * MathContext; with enough precision, 5.25 and 1.1 give 4.15.
 */
package app.overlay;

import java.math.BigDecimal;

public class SubtractOperator extends Expression.Operator {
    public final Expression owner;

    public SubtractOperator(Expression owner, String oper, int precedence, boolean leftAssoc) {
        owner.super(oper, precedence, leftAssoc);
        this.owner = owner;
    }

    @Override
    public BigDecimal evaluate(BigDecimal v1, BigDecimal v2) {
        return v1.subtract(v2, this.owner.mathContext);
    }
}
