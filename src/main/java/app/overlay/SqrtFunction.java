package app.overlay;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

/**
 * Implementation of the SQRT() function.
 *
 */
public class SqrtFunction extends Expression.MathFunction {
    /**
     * Create a new instance.
     */
    public SqrtFunction(Expression parser, String name, int numParams) {
        // The outer Expression instance is needed to construct this inner MathFunction; it is also
        // kept to read its mathContext precision.
        parser.super(name, numParams);
        this.parser = parser;
    }

    @Override
    public BigDecimal evaluate(List<BigDecimal> parameters) {
        BigDecimal arg = parameters.get(0);
        if (arg.compareTo(BigDecimal.ZERO) == 0) {
            return new BigDecimal(0);
        }
        if (arg.signum() < 0) {
            throw new Expression.ExpressionException("Argument to SQRT() function must not be negative");
        }
        // Scales the argument by 10^(2·precision) and truncates, so the integer root carries
        // precision decimal digits. Example: precision 2, arg 2 gives n = 20000.
        BigInteger n = arg.movePointRight(parser.mathContext.getPrecision() << 1).toBigInteger();

        int bits = n.bitLength() + 1;
        int shift = bits >> 1;
        // Starting guess: 2 raised to half the bit length, never below the root. For n = 20000:
        // bitLength 15, shift 8, guess 256.
        BigInteger ix = BigInteger.ONE.shiftLeft(shift);
        BigInteger ixPrev;

        do {
            ixPrev = ix;
            // Integer Newton step. The loop stops once the guess stops decreasing; for 20000 it
            // settles at 141.
            ix = ix.add(n.divide(ix)).shiftRight(1);
            // Give other threads a chance to work;
            Thread.yield();
        } while (ix.compareTo(ixPrev) < 0 && ix.signum() > 0);

        // Scale precision turns 141 into 1.41.
        return new BigDecimal(ix.min(ixPrev), parser.mathContext.getPrecision());
    }
    public final Expression parser;
}
