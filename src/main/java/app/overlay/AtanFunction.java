/*
 * Adds an arctangent function to the expression evaluator whose result is in degrees, rounded with
 * the evaluator's math context.
 */
package app.overlay;

import java.math.BigDecimal;
import java.util.List;

public class AtanFunction extends Expression.MathFunction {

    public final Expression parser;
    public AtanFunction(Expression expression, String name, int numParams) {
        expression.super(name, numParams);
        parser = expression;
    }

    // result in degrees
    @Override
    public BigDecimal evaluate(List<BigDecimal> parameters) {
        // Only the first argument is read, and it passes through double, so an argument of 1 gives
        // about 45.
        double atan = Math.toDegrees(Math.atan(parameters.get(0).doubleValue()));
        return new BigDecimal(atan, parser.mathContext);
    }
}
