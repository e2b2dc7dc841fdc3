// Stand-in for Registrate's registry entry.
package com.tterrag.registrate.util.entry;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryEntry<T> implements Supplier<T> {
	public final ResourceLocation id;
	private T value;

	public RegistryEntry(ResourceLocation id) { this.id = id; }
	public void set(T value) { this.value = value; }

	public T get() {
		if (value == null)
			throw new IllegalStateException(id + " is not registered yet");
		return value;
	}
}
