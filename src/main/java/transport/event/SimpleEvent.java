/*
 * Immutable event that carries a required payload and a priority, with a code that is always null.
 * equals accepts any AbstractEvent and compares through its getters, so it can equal another
 * AbstractEvent type that has the same code, payload and priority.
 */
package transport.event;

import androidx.annotation.Nullable;

public final class SimpleEvent<T> extends AbstractEvent<T> {
    public final Integer code = null;
    public final T payload;
    public final Priority priority;

    public SimpleEvent(Object payload, Priority priority) {
        if (payload == null) {
            // A payload is required, because equals and hashCode call methods on it without a null
            // check.
            throw new NullPointerException("Null payload");
        }
        this.payload = (T) payload;
        this.priority = priority;
    }

    @Override
    @Nullable
    public final Integer getCode() {
        return code;
    }

    @Override
    public final T getPayload() {
        return payload;
    }

    @Override
    public final Priority getPriority() {
        return priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractEvent) {
            AbstractEvent other = (AbstractEvent) o;
            // The code is compared in a null-safe way: a null code matches only another null code.
            return (code == null ? other.getCode() == null : code.equals(other.getCode()))
                    && payload.equals(other.getPayload()) && priority.equals(other.getPriority());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed and then multiplied by 1000003 in turn; with the null code the first
        // term is 0 ^ 1000003 = 1000003, which is multiplied again before the payload hash is
        // mixed in.
        return (((code == null ? 0 : code.hashCode()) ^ 1000003) * 1000003 ^ payload.hashCode()) * 1000003 ^ priority.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Event{code=").append(code).append(", payload=").append(payload).append(", priority=").append(priority).append("}")
                .toString();
    }
}
