/*
 * Hyperbolic sine for Expression: it converts the first argument to double, applies Math.sinh, and
 * wraps the result using the expression's MathContext.
 */
package app.overlay;

import java.math.BigDecimal;
import java.util.List;

public class SinhFunction extends Expression.MathFunction {
    public final Expression expression;

    @Override
    public BigDecimal evaluate(List<BigDecimal> param) {
        double val = Math.sinh(param.get(0).doubleValue());
        return new BigDecimal(val, expression.mathContext);
    }

    public SinhFunction(Expression expr, String name, int minParmsRequired) {
        expr.super(name, minParmsRequired);
        this.expression = expr;
    }
}
