/*
 * Supplies hyperbolic tangent of the first argument to Expression, computed in double and rounded
 * with the expression's MathContext.
 */
package app.overlay;

import java.math.BigDecimal;
import java.util.List;

public class TanhFunction extends Expression.MathFunction {

    public final Expression expression;

    public TanhFunction(Expression paramExpression, String paramString, int paramInt) {
        // Qualified super call, because MathFunction is an inner class of Expression.
        paramExpression.super(paramString, paramInt);
        expression = paramExpression;
    }

    @Override
    public BigDecimal evaluate(List<BigDecimal> arg) {
        double val = Math.tanh(arg.get(0).doubleValue());
        return new BigDecimal(val, expression.mathContext);
    }
}
