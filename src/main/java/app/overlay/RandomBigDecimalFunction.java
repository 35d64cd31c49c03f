/*
 * Function for Expression that ignores its argument values and returns Math.random(), a value in
 * [0, 1), as a BigDecimal rounded to the owner's MathContext.
 */
package app.overlay;

import java.math.BigDecimal;
import java.util.List;

public class RandomBigDecimalFunction extends Expression.MathFunction {
    public final Expression owner;

    public RandomBigDecimalFunction(Expression owner, String name, int numberOfArguments) {
        owner.super(name, numberOfArguments);
        this.owner = owner;
    }

    @Override
    public BigDecimal evaluate(List<BigDecimal> values) {
        return new BigDecimal(Math.random(), this.owner.mathContext);
    }
}
