/*
 * Expression operator that returns the remainder of dividend by divisor, using the owning
 * expression's MathContext. A zero divisor makes BigDecimal.remainder throw ArithmeticException.
 */
package app.overlay;

import java.math.BigDecimal;

public class RemainderOperator extends Expression.Operator {
    public final Expression owner;

    public RemainderOperator(Expression expression, String operator, int precedence, boolean leftAssoc) {
        expression.super(operator, precedence, leftAssoc);
        this.owner = expression;
    }

    @Override
    public BigDecimal evaluate(BigDecimal dividend, BigDecimal divisor) {
        return dividend.remainder(divisor, this.owner.mathContext);
    }
}
