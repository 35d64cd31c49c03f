/*
 * Turns a formula string into a BigDecimal in three passes. tokenize splits the text, toRpn
 * reorders the tokens into reverse Polish with the shunting-yard rules, and evaluate runs that
 * list over a stack of strings. Operators and functions are looked up by name in the registries
 * the constructor fills, and names found in variables are replaced by their values when an operand
 * is parsed. All three maps ignore case. The errors each pass detects are thrown as
 * ExpressionException.
 */
package app.overlay;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Evaluates a formula over decimal numbers: numbers, variables (TRUE/FALSE and bracketed lists),
 * the operators and functions registered below, parentheses and commas. Booleans are 1 and 0:
 * "(1 + 2) * 3 <= 9 && TRUE" gives 1. Operators that take text (SUBSET, ANY) get their operands
 * unresolved; the others get them as numbers.
 */
public class Expression {
    /**
     * Seven significant digits: toNumber parses with this context, so 12345678 is read as
     * 1.234568E+7, and an intermediate result pushed back as text is rounded again when it is next
     * parsed.
     */
    public MathContext mathContext = MathContext.DECIMAL32;
    /**
     * Case-insensitive, so "subset" finds SUBSET. The tokenizer also checks this map to decide
     * where a symbol run ends and whether a minus is a sign.
     */
    public final Map<String, Operator> operators = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final Map<String, MathFunction> functions = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final Map<String, String> variables = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final String expression;

    public static class ExpressionException extends RuntimeException {
        public ExpressionException(String message) {
            super(message);
        }
    }

    /** A function taking numParams arguments (-1: any number). */
    public abstract class MathFunction {
        public final String name;
        /**
         * With -1 evaluate accepts any argument count; any other value must match exactly.
         */
        public final int numParams;

        public MathFunction(String name, int numParams) {
            this.name = name.toUpperCase();
            this.numParams = numParams;
        }

        public abstract BigDecimal evaluate(List<BigDecimal> parameters);
    }

    /** A binary operator; operators over text (lists, flags) override evaluate(String, String). */
    public abstract class Operator {
        public final String oper;
        public final int precedence;
        /**
         * A false value groups from the right: in "2 ^ 3 ^ 2" the second ^ does not pop the first,
         * giving 2 ^ (3 ^ 2).
         */
        public final boolean leftAssoc;

        public Operator(String oper, int precedence, boolean leftAssoc) {
            this.oper = oper;
            this.precedence = precedence;
            this.leftAssoc = leftAssoc;
        }

        public abstract BigDecimal evaluate(BigDecimal v1, BigDecimal v2);

        /**
         * The numeric default resolves and parses each side, so a list or an unknown name here
         * throws Unknown operand.
         */
        public BigDecimal evaluate(String v1, String v2) {
            return evaluate(toNumber(v1), toNumber(v2));
        }
    }

    public Expression(String expression) {
        this.expression = expression;
        // Precedence rises from || (2) and && (4), through equality and set operators (7) and < <=
        // (10), to + - (20), * / % (30) and ^ (40). Only + - * / % are left-associative.
        addOperator(new AddOperator(this, "+", 20, true));
        addOperator(new SubtractOperator(this, "-", 20, true));
        addOperator(new MultiplyOperator(this, "*", 30, true));
        addOperator(new DivideBigDecimalFunction(this, "/", 30, true));
        addOperator(new RemainderOperator(this, "%", 30, true));
        addOperator(new PowerFunction(this, "^", 40, false));
        addOperator(new LogicalAndOperator(this, "&&", 4, false));
        addOperator(new BooleanOrOperator(this, "||", 2, false));
        addOperator(new LessThanFunction(this, "<", 10, false));
        addOperator(new LessEqualFunction(this, "<=", 10, false));
        addOperator(new EqualsOperator(this, "=", 7, false));
        addOperator(new EqualOperator(this, "==", 7, false));
        addOperator(new NotEqualFunction(this, "!=", 7, false));
        addOperator(new SubsetFunction(this, "SUBSET", 7, false));
        addOperator(new AnyFlagOperator(this, "ANY", 7, false));

        addFunction(new AbsoluteFunction(this, "ABS", 1));
        addFunction(new AcosFunction(this, "ACOS", 1));
        addFunction(new AsinDegreesFunction(this, "ASIN", 1));
        addFunction(new AtanFunction(this, "ATAN", 1));
        addFunction(new CeilingOperator(this, "CEILING", 1));
        addFunction(new CosFunction(this, "COS", 1));
        addFunction(new CoshFunction(this, "COSH", 1));
        addFunction(new FloorOperator(this, "FLOOR", 1));
        addFunction(new LogFunction(this, "LOG", 1));
        addFunction(new LogBigDecimalFunction(this, "LOG10", 1));
        addFunction(new MaxFunction(this, "MAX", -1));
        addFunction(new RadiansFunction(this, "RAD", 1));
        addFunction(new ToDegreesFunction(this, "DEG", 1));
        addFunction(new RandomBigDecimalFunction(this, "RANDOM", 0));
        addFunction(new ScaleFunction(this, "SCALE", 2));
        addFunction(new SinFunction(this, "SIN", 1));
        addFunction(new SinhFunction(this, "SINH", 1));
        addFunction(new SqrtFunction(this, "SQRT", 1));
        addFunction(new TanFunction(this, "TAN", 1));
        addFunction(new TanhFunction(this, "TANH", 1));

        variables.put("TRUE", "1");
        variables.put("FALSE", "0");
    }

    public Operator addOperator(Operator operator) {
        return operators.put(operator.oper, operator);
    }

    public MathFunction addFunction(MathFunction function) {
        return functions.put(function.name, function);
    }

    /** The value of a variable, or the text itself when it names none. */
    public static String resolve(Expression expression, String value) {
        // The lookup key is trimmed, but unmatched text comes back untrimmed; toNumber trims it
        // afterwards.
        String v = expression.variables.get(value.trim());
        return v != null ? v : value;
    }

    private BigDecimal toNumber(String token) {
        String value = resolve(this, token).trim();
        try {
            return new BigDecimal(value, mathContext);
        } catch (NumberFormatException e) {
            throw new ExpressionException("Unknown operand " + token);
        }
    }

    /** Splits the text into numbers, names, bracketed lists, operators, parentheses and commas. */
    private List<String> tokenize() {
        List<String> tokens = new ArrayList<>();
        String s = expression;
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
                continue;
            }
            int start = i;
            String previous = tokens.isEmpty() ? null : tokens.get(tokens.size() - 1);
            // A value is expected at the start, after "(", "," or an operator, and only there may
            // "-" before a digit or dot begin a number: "3-2" gives 3, -, 2 but "3 - -2" gives 3,
            // -, -2.
            boolean operand = previous == null || previous.equals("(") || previous.equals(",") || operators.containsKey(previous);
            if (Character.isDigit(c) || c == '.' || (c == '-' && operand && i + 1 < s.length()
                    && (Character.isDigit(s.charAt(i + 1)) || s.charAt(i + 1) == '.'))) {
                i++;
                // An e or E continues the number when a character follows it, and a sign after it
                // is taken along, so "1.5e-3" is one token.
                while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.'
                        || ((s.charAt(i) == 'e' || s.charAt(i) == 'E') && i + 1 < s.length()))) {
                    if (s.charAt(i) == 'e' || s.charAt(i) == 'E') {
                        if (s.charAt(i + 1) == '-' || s.charAt(i + 1) == '+') {
                            i++;
                        }
                    }
                    i++;
                }
            } else if (Character.isLetter(c) || c == '_') {
                // SUBSET and ANY are read as names here and recognised as operators later by map
                // lookup.
                while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_' || s.charAt(i) == '.')) {
                    i++;
                }
            } else if (c == '[') {
                int end = s.indexOf(']', i);
                if (end < 0) {
                    throw new ExpressionException("Missing ] at " + i);
                }
                i = end + 1;
            } else if (c == '"' || c == '\'') {
                int end = s.indexOf(c, i + 1);
                if (end < 0) {
                    throw new ExpressionException("Missing " + c + " at " + i);
                }
                tokens.add(s.substring(i + 1, end));
                i = end + 1;
                continue;
            } else if (c == '(' || c == ')' || c == ',') {
                i++;
            } else {
                // The longest registered operator that starts here.
                int end = i + 1;
                // The run of symbol characters is shrunk to the longest registered operator.
                // "<=-1" gives the run "<=-", which shrinks to "<=", and "-1" then reads as a
                // number. With no match, one character remains as a token.
                while (end < s.length() && !Character.isLetterOrDigit(s.charAt(end)) && !Character.isWhitespace(s.charAt(end))
                        && "()[],\"'".indexOf(s.charAt(end)) < 0) {
                    end++;
                }
                while (end > i + 1 && !operators.containsKey(s.substring(i, end))) {
                    end--;
                }
                i = end;
            }
            tokens.add(s.substring(start, i));
        }
        return tokens;
    }

    /** Shunting-yard: the tokens in reverse Polish order. */
    private List<String> toRpn(List<String> tokens) {
        List<String> output = new ArrayList<>();
        Deque<String> stack = new ArrayDeque<>();
        for (String token : tokens) {
            if (functions.containsKey(token)) {
                stack.push(token);
            } else if (operators.containsKey(token)) {
                Operator o1 = operators.get(token);
                while (!stack.isEmpty() && operators.containsKey(stack.peek())) {
                    Operator o2 = operators.get(stack.peek());
                    // Stacked operators that bind tighter are popped, and so are equal ones when
                    // the incoming one is left-associative: in "8 - 3 - 2" the second - pops the
                    // first, giving (8 - 3) - 2.
                    if ((o1.leftAssoc && o1.precedence <= o2.precedence) || o1.precedence < o2.precedence) {
                        output.add(stack.pop());
                    } else {
                        break;
                    }
                }
                stack.push(token);
            } else if (token.equals("(")) {
                // A function's argument list starts with a marker, so that it knows how many it gets.
                if (!stack.isEmpty() && functions.containsKey(stack.peek())) {
                    // The "(" in the output marks where a function's arguments start: "MAX(1, 2)"
                    // becomes (, 1, 2, MAX.
                    output.add("(");
                }
                stack.push(token);
            } else if (token.equals(",")) {
                // A comma only flushes the current argument's operators; the "(" stays to collect
                // the next one.
                while (!stack.isEmpty() && !stack.peek().equals("(")) {
                    output.add(stack.pop());
                }
                if (stack.isEmpty()) {
                    throw new ExpressionException("Misplaced , or (");
                }
            } else if (token.equals(")")) {
                while (!stack.isEmpty() && !stack.peek().equals("(")) {
                    output.add(stack.pop());
                }
                if (stack.isEmpty()) {
                    throw new ExpressionException("Mismatched parentheses");
                }
                stack.pop();
                if (!stack.isEmpty() && functions.containsKey(stack.peek())) {
                    output.add(stack.pop());
                }
            } else {
                output.add(token);
            }
        }
        // A function name never followed by parentheses also lands in the output here and later
        // fails in evaluate with no marker to find.
        while (!stack.isEmpty()) {
            String token = stack.pop();
            if (token.equals("(")) {
                throw new ExpressionException("Mismatched parentheses");
            }
            output.add(token);
        }
        return output;
    }

    public BigDecimal evaluate() {
        Deque<String> stack = new ArrayDeque<>();
        // A fresh instance compared by identity, so only markers pushed here end an argument list.
        String marker = new String("(");
        for (String token : toRpn(tokenize())) {
            if (operators.containsKey(token)) {
                if (stack.size() < 2) {
                    throw new ExpressionException("Missing operand for " + token);
                }
                // v2 comes off first because it was pushed last, so "5 - 2" runs with v1 5 and v2
                // 2. Operands stay text so lists reach text operators, and results return as plain
                // strings with no exponent.
                String v2 = stack.pop();
                String v1 = stack.pop();
                stack.push(operators.get(token).evaluate(v1, v2).toPlainString());
            } else if (functions.containsKey(token)) {
                MathFunction function = functions.get(token);
                List<BigDecimal> parameters = new ArrayList<>();
                while (!stack.isEmpty() && stack.peek() != marker) {
                    // Arguments come off in reverse order, so each is inserted at the front.
                    parameters.add(0, toNumber(stack.pop()));
                }
                if (stack.isEmpty()) {
                    throw new ExpressionException("Missing ( after " + token);
                }
                stack.pop();
                if (function.numParams >= 0 && parameters.size() != function.numParams) {
                    throw new ExpressionException(function.name + " expects " + function.numParams + " parameters");
                }
                stack.push(function.evaluate(parameters).toPlainString());
            } else if (token.equals("(")) {
                stack.push(marker);
            } else {
                stack.push(token);
            }
        }
        // An empty formula leaves no value and "1 2" leaves two; both are invalid.
        if (stack.size() != 1) {
            throw new ExpressionException("Invalid expression");
        }
        // A lone name such as TRUE is resolved here. The result loses trailing zeros: 2.50 becomes
        // 2.5 and 100 becomes 1E+2.
        return toNumber(stack.pop()).round(mathContext).stripTrailingZeros();
    }
}
