package app.pushnotification.di

/**
 * Has no members, so implementing it adds no obligations.
 */
public interface UserGraph
