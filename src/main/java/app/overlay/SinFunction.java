/*
 * Computes the sine of its single operand, read as degrees, rounded to the owning expression's
 * MathContext.
 */
package app.overlay;

import java.math.BigDecimal;
import java.util.List;

public class SinFunction extends Expression.MathFunction {
    public final Expression expression;

    public SinFunction(Expression expression, String f, int p) {
        // MathFunction is an inner class of Expression, so the superclass constructor is bound to
        // this expression instance.
        expression.super(f, p);
        this.expression = expression;
    }
    @Override
    public BigDecimal evaluate(List<BigDecimal> operands) {
        double degrees  = operands.get(0).doubleValue();
        double radians = Math.toRadians(degrees);
        double sin = Math.sin(radians);
        BigDecimal sinUnRoundedValue = new BigDecimal(sin, expression.mathContext);
        return sinUnRoundedValue;
    }
}
