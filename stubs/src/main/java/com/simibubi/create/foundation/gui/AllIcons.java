// Stand-in for Create's GUI icons.
package com.simibubi.create.foundation.gui;

public enum AllIcons { I_ADD, I_TRASH, I_WHITELIST }
