package kankan.wheel.widget;

/**
 * Stand-in for the android-wheel widget (not served by any registry): the listener the project
 * implements.
 */
public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
