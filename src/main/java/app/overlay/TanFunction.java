package app.overlay;

import java.math.BigDecimal;
import java.util.List;

/**
 * Tangent with the argument taken in degrees: tan(45) gives about 1.
 */
public class TanFunction extends Expression.MathFunction {
    public final Expression ref;

    /**
     * Creates a function with given name and the number of arguments.
     *
     * @param name         The name of the function.
     * @param numArguments The number of arguments the function has.
     */
    public TanFunction(Expression expressionRef, String name, int numArguments) {
        expressionRef.super(name, numArguments);
        this.ref = expressionRef;
    }

    @Override
    public BigDecimal evaluate(List<BigDecimal> lstParams) {
        double arg = lstParams.get(0).doubleValue();
        double result = Math.tan(Math.toRadians(arg));
        // Rounded to the expression's MathContext; a NaN result, such as from an infinite
        // argument, makes this constructor throw NumberFormatException.
        return new BigDecimal(result, ref.mathContext);
    }
}
