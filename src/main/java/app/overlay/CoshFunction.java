package app.overlay;

import java.math.BigDecimal;
import java.util.List;

public class CoshFunction extends Expression.MathFunction {
    public final Expression expression;

    public CoshFunction(Expression expression, String name, int numParams) {
        expression.super(name, numParams);
        this.expression = expression;
    }

    @Override
    public BigDecimal evaluate(List<BigDecimal> parameters) {
        // The value is evaluated as a double and then rounded to expression.mathContext. Large inputs
        // overflow to Infinity, which BigDecimal rejects with NumberFormatException.
        final double cosh = Math.cosh(parameters.get(0).doubleValue());
        return new BigDecimal(cosh, expression.mathContext);
    }
}
