package app.worker.di;

/**
 * Marks the worker component's and its builder's constructors as reached through the component's
 * own builder; never instantiated.
 */
final class WorkerComponentBuilderToken {
    private WorkerComponentBuilderToken() {
    }
}
