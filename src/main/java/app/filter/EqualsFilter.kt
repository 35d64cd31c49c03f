package app.filter

class EqualsFilter<DataT : Any>(
    private val expectedValue: DataT
) : Filter2<DataT> {
    /**
     * Compares with equals(), so distinct but equal instances match.
     */
    override fun matches(value: DataT): Boolean {
        return value == expectedValue
    }
}
