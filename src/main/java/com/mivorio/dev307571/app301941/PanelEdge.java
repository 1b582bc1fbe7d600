package com.mivorio.dev307571.app301941;

/**
 * Edge of the screen a panel or banner is shown at. AnimatedBanner slides a DOWN banner out
 * below and an UP banner out above; the other edges get no slide-out.
 */
public enum PanelEdge {
	DOWN,
	UP,
	LEFT,
	RIGHT
}
