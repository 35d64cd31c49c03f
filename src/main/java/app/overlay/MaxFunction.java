/*
 * Expression function that returns the largest of its BigDecimal arguments; as an inner class of
 * Expression it needs an enclosing Expression, supplied through e.super.
 */
package app.overlay;

import java.math.BigDecimal;
import java.util.List;

public class MaxFunction extends Expression.MathFunction {

    public MaxFunction(Expression e, String name, int numParameters) {
        e.super(name, numParameters);
    }

    @Override
    public BigDecimal evaluate(List<BigDecimal> parameters) {
        if (parameters.size() == 0) {
            throw new Expression.ExpressionException("MAX requires at least one parameter");
        }
        BigDecimal max = null;
        for (final BigDecimal parameter : parameters) {
            // compareTo ignores scale and only a strictly greater value replaces max, so for 7 and
            // 7.00 the first, 7, is returned.
            if (max == null || parameter.compareTo(max) > 0) {
                max = parameter;
            }
        }
        return max;
    }

}
