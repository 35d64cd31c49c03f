/*
 * Expression function that takes the cosine of its first argument, read as degrees, and returns it
 * as a BigDecimal built with the engine's MathContext.
 */
package app.overlay;

import java.math.BigDecimal;
import java.util.List;

public class CosFunction extends Expression.MathFunction {
    public final Expression engine;

    @Override
    public BigDecimal evaluate(List<BigDecimal> parameters) {
        // For example, 60 yields about 0.5, computed as a double and so not exactly 0.5.
        double value = Math.cos(Math.toRadians(parameters.get(0).doubleValue()));
        return new BigDecimal(value, engine.mathContext);
    }

    public CosFunction (Expression engine, String s, int i) {
        engine.super(s, i);
        this.engine = engine;
    }
}
