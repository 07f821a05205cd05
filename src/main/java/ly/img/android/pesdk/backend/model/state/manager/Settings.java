package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import ly.img.android.pesdk.backend.model.constant.RevertStrategy;

/**
 * A state model that is configured before the editor starts and travels in the SettingsList.
 * Its fields marked {@link RevertibleField} make up its state: they can be saved, reverted and
 * compared with the state saved last and with the defaults of a fresh instance.
 */
public abstract class Settings<E extends Enum> extends StateObservable<E> implements Parcelable {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface RevertibleField {
        /**
         * REFERENCE saves and restores the value itself. CLONE_REVERT copies Parcelable values
         * through a Parcel on both save and revert.
         */
        RevertStrategy strategy() default RevertStrategy.REFERENCE;

        /** A field that is part of the state but whose change alone is not a change by the user. */
        boolean isNonHasChangesMarker() default false;
    }

    /** The values of the revertible fields at one moment. */
    public static class SaveState {
        public final HashMap<Field, Object> values = new HashMap<>();
    }

    /**
     * null until saveInitState. Until then, hasChanges compares with the defaults instead.
     */
    public SaveState initState = null;
    public boolean frozen = false;

    public Settings(Class<E> enumClass) {
        super(enumClass);
    }

    public Settings(Parcel parcel) {
        super(parcel);
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    public <T extends StateObservable> T getSettingsModel(Class<T> settingsClass) {
        return getStateModel(settingsClass);
    }

    public ArrayList<Field> revertibleFields() {
        ArrayList<Field> fields = new ArrayList<>();
        // Stops before Settings, so fields of Settings itself, such as frozen, are never part of
        // the state. Subclass fields come first.
        for (Class<?> c = getClass(); c != Settings.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(RevertibleField.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    public SaveState createSaveState() {
        SaveState state = new SaveState();
        for (Field field : revertibleFields()) {
            try {
                Object value = field.get(this);
                // Copied so that later changes to a mutable value cannot alter the saved state.
                if (field.getAnnotation(RevertibleField.class).strategy() == RevertStrategy.CLONE_REVERT) {
                    value = cloneValue(value);
                }
                state.values.put(field, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return state;
    }

    /** Copies a Parcelable value through a Parcel, so later changes of the live object don't reach the copy. */
    public static Object cloneValue(Object value) {
        // A value that is not Parcelable is shared, not copied, even under CLONE_REVERT.
        if (!(value instanceof Parcelable)) {
            return value;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable((Parcelable) value, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(value.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    public void saveInitState() {
        initState = createSaveState();
    }

    public void revertState() {
        if (initState != null) {
            revertState(initState);
        }
    }

    public void revertState(SaveState state) {
        for (Field field : revertibleFields()) {
            // Fields the state does not hold keep their current value.
            if (!state.values.containsKey(field)) {
                continue;
            }
            Object value = state.values.get(field);
            try {
                boolean clone = field.getAnnotation(RevertibleField.class).strategy() == RevertStrategy.CLONE_REVERT;
                // Copied again, so the same state can be reverted to more than once without
                // sharing objects with the live model.
                field.set(this, clone ? cloneValue(value) : value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Sent only once all fields are set, and only if the enum has a constant named
        // STATE_REVERTED.
        for (Object constant : enumClass.getEnumConstants()) {
            if ("STATE_REVERTED".equals(((Enum) constant).name())) {
                notifyPropertyChanged((E) constant);
            }
        }
    }

    /** True if a revertible field differs from the state saved last by saveInitState. */
    public boolean hasChanges() {
        if (initState == null) {
            return hasNonDefaults();
        }
        SaveState now = createSaveState();
        // deepEquals compares arrays by content. Fields marked isNonHasChangesMarker never count
        // as a change.
        for (Field field : now.values.keySet()) {
            if (!field.getAnnotation(RevertibleField.class).isNonHasChangesMarker()
                    && !Objects.deepEquals(now.values.get(field), initState.values.get(field))) {
                return true;
            }
        }
        return false;
    }

    /** True if a revertible field differs from its value in a newly made instance of this class. */
    public boolean hasNonDefaults() {
        Settings<?> defaults;
        try {
            // Needs an accessible no-argument constructor. Without one, the model counts as
            // changed.
            defaults = getClass().newInstance();
        } catch (ReflectiveOperationException e) {
            return true;
        }
        for (Field field : revertibleFields()) {
            try {
                if (!Objects.deepEquals(field.get(this), field.get(defaults))) {
                    return true;
                }
            } catch (IllegalAccessException e) {
                return true;
            }
        }
        return false;
    }

    /** A read-only copy of this model, through a Parcel. */
    public Settings<E> createFrozenCopy() {
        // Only what writeToParcel writes reaches the copy.
        Settings<E> copy = (Settings<E>) cloneValue(this);
        copy.frozen = true;
        return copy;
    }
}
