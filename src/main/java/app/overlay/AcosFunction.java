/*
 * Arc cosine function for the expression evaluator. It takes the first argument, computes its arc
 * cosine in radians with double math, converts the result to degrees and rounds it with the owning
 * expression's math context.
 */
package app.overlay;

import java.math.BigDecimal;
import java.util.List;

public class AcosFunction extends Expression.MathFunction {
    public final Expression expression;

    public AcosFunction(Expression expression, final String str, final int paramCount) {
        expression.super(str, paramCount);
        this.expression = expression;
    }

    @Override
    public BigDecimal evaluate(List<BigDecimal> list) {
        return new BigDecimal(Math.toDegrees(Math.acos(list.get(0).doubleValue())), expression.mathContext);
    }
}
