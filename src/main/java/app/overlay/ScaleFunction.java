/*
 * Rounds its first argument to the number of decimal places given by its second, using the owning
 * expression's rounding mode.
 */
package app.overlay;

import java.math.BigDecimal;
import java.util.List;

public class ScaleFunction extends Expression.MathFunction {
    public final Expression expression;

    public ScaleFunction(Expression expression, String name, int paramCount) {
        expression.super(name, paramCount);
        this.expression = expression;
    }

    @Override
    public BigDecimal evaluate(List<BigDecimal> list) {
        // The scale argument is truncated to an int, so a scale of 2.9 means 2 places.
        return list.get(0).setScale(list.get(1).intValue(), this.expression.mathContext.getRoundingMode());
    }
}
