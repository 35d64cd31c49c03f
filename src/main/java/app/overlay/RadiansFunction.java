/*
 * An expression math function that converts its first argument from degrees to radians and returns
 * a BigDecimal rounded with the owning expression's MathContext.
 */
package app.overlay;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.List;

public class RadiansFunction extends Expression.MathFunction {
    public final Expression expression;

    @Nullable
    @Override
    public BigDecimal evaluate(List<BigDecimal> args) {
        // The value passes through a double, so 180 yields about 3.14159 at double precision; any
        // further arguments are ignored.
        double radiansValue = Math.toRadians(args.get(0).doubleValue());
        return new BigDecimal(radiansValue, expression.mathContext);
    }

    public RadiansFunction(Expression expression, String funcName, int paramsNum) {
        expression.super(funcName, paramsNum);
        this.expression = expression;
    }
}
