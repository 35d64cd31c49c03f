/*
 * Evaluates the natural logarithm of its first argument through double, then rounds the result to
 * the owning Expression's mathContext.
 */
package app.overlay;

import java.math.BigDecimal;
import java.util.List;

public class LogFunction extends Expression.MathFunction {

    public final Expression owner;

    public LogFunction(Expression exp, String name, int args) {
        exp.super(name, args);
        owner = exp;
    }

    @Override
    public BigDecimal evaluate(List<BigDecimal> args) {
        // A zero or negative argument gives infinity or NaN, which new BigDecimal rejects with a
        // NumberFormatException.
        double log = Math.log(args.get(0).doubleValue());
        return new BigDecimal(log, owner.mathContext);
    }
}
