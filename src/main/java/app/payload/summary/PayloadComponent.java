package app.payload.summary;

/**
 * Empty interface used as the base type for PayloadAdapter's runtime type factory.
 */
public interface PayloadComponent {
}
