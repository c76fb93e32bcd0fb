/*
 * Holds the settings for one animation: scale, translation, rotation and alpha values, its timing
 * and repeat options, and hooks for building it, interpolating it and listening to it.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import java.io.Serializable;

/**
 * Contains the settings for the animations
 *
 */

public class AnimationSettings implements Serializable
{
	// Main settings
	public float
	initialScale = 1,
	minScale = 0.70f, maxScale = 0.70f,
	translationX = 0,translationY = 0,
	rotationX = 0, rotationY = 0,
	alpha = 1,
	scaleXFrom=1, scaleXTo=1,
	scaleYFrom=1, scaleYTo=1;

	/**
	 * With no initializer this starts false.
	 */
	public boolean enabled;
	/**
	 * Transient, so Java serialization skips this hook and the next two, and they are null after
	 * deserializing.
	 */
	public transient AnimConstants.AnimatorFactory callback;
	public transient AnimConstants.CurveInterpolator tracker;
	public transient Animator.AnimatorListener animatorListener;

	// Animation's properties
	public int repeatCount = 0;
	public int repeatMode = ValueAnimator.RESTART;
	public long
	startDelay = 0,
	duration = 700;
}
