package app.overlay;

import java.math.BigDecimal;
import java.util.List;

/**
 * Expression function that converts radians to degrees.
 *
 * @see Expression
 * @see Expression.MathFunction
 */
public class ToDegreesFunction extends Expression.MathFunction {
    public final Expression outer;

    /**
     * MathFunction is an inner class of Expression, so it needs this qualified super call to bind
     * the enclosing expression.
     */
    public ToDegreesFunction(Expression expression1, String str, int i) {
        expression1.super(str, i);
        outer = expression1;
    }

    @Override
    public BigDecimal evaluate(List<BigDecimal> list) {
        // Only the first argument is used. The value passes through double, so precision is that
        // of double before rounding to the expression's MathContext; for example, 3.14159 gives
        // about 180.
        return new BigDecimal(Math.toDegrees(list.get(0).doubleValue()), outer.mathContext);
    }
}
