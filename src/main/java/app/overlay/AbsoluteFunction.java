/*
 * Math function that returns the absolute value of its first argument, rounded with the owning
 * expression's MathContext.
 */
package app.overlay;

import java.math.BigDecimal;
import java.util.List;

public class AbsoluteFunction extends Expression.MathFunction {
    public final Expression owner;

    public AbsoluteFunction(final Expression owner, String name, final int numArguments) {
        // Qualified superclass call binds this function to owner as the enclosing Expression
        // instance of the inner MathFunction class.
        owner.super(name, numArguments);
        this.owner = owner;
    }

    @Override
    public BigDecimal evaluate(final List<BigDecimal> args) {
        return args.get(0).abs(owner.mathContext);
    }
}
