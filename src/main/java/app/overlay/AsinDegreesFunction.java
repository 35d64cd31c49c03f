package app.overlay;

import java.math.BigDecimal;
import java.util.List;

public class AsinDegreesFunction extends Expression.MathFunction {
    public final Expression expression;

    // Constructor matching MathFunction(String, int)
    public AsinDegreesFunction(Expression expressionCalculator, String functionName, int operandCount) {
        // MathFunction is an inner class of Expression, so its constructor needs the enclosing
        // Expression instance.
        expressionCalculator.super(functionName, operandCount);
        this.expression = expressionCalculator;
    }

    // Implementation of the evaluate method
    @Override
    public BigDecimal evaluate(List<BigDecimal> parameters) {
        // Only the first parameter is used. An input of 0.5 gives about 30. Inputs outside [-1, 1]
        // make asin return NaN, and new BigDecimal(NaN) throws NumberFormatException.
        BigDecimal value = parameters.get(0);
        // Calculate arc sine in radians
        double arcsineRadians = Math.asin(value.doubleValue());
        // Convert radians to degrees
        double arcsineDegrees = Math.toDegrees(arcsineRadians);
        // Return the result as BigDecimal with consistent MathContext
        return new BigDecimal(arcsineDegrees, this.expression.mathContext);
    }
}
