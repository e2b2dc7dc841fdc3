// Stand-in for Create's Registrate.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.entry.RegistryEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class CreateRegistrate {
	private final String modid;
	private final List<RegistryEntry<?>> entries = new ArrayList<>();
	private final List<Runnable> registrations = new ArrayList<>();
	private RegistryEntry<CreativeModeTab> defaultTab;

	private CreateRegistrate(String modid) { this.modid = modid; }
	public static CreateRegistrate create(String modid) { return new CreateRegistrate(modid); }
	/**
	 * Runs every stored factory at once, in the order the entries were added, on a single
	 * callback. Registrate instead registers each registry's entries through RegisterEvent.
	 */
	public void registerEventListeners(FMLJavaModLoadingContext.EventBus bus) { bus.onRegistryEvent(() -> registrations.forEach(Runnable::run)); }
	public <T extends Block> BlockBuilder<T> block(String name, Function<Block.Properties, T> factory) { return new BlockBuilder<>(name, factory); }
	public <T extends BlockEntity> BlockEntityBuilder<T> blockEntity(String name, BlockEntityType.Factory<T> factory) { return new BlockEntityBuilder<>(name, factory); }

	/**
	 * Matches on the path alone, returns the built object and throws when nothing matches.
	 * Registrate's get takes a registry key and returns the entry.
	 */
	public <R> R get(String name, Class<R> type) {
		return entries.stream().filter(entry -> entry.id.path().equals(name)).map(RegistryEntry::get)
				.filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
	}

	private ResourceLocation id(String name) { return new ResourceLocation(modid, name); }

	private <E extends RegistryEntry<T>, T> E add(E entry, Supplier<T> factory) {
		entries.add(entry);
		registrations.add(() -> entry.set(factory.get()));
		return entry;
	}

	public Builder<RegistryEntry<CreativeModeTab>> defaultCreativeTab(String name, Consumer<CreativeModeTab.Builder> config) {
		return () -> defaultTab = add(new RegistryEntry<>(id(name)), () -> {
			CreativeModeTab.Builder builder = new CreativeModeTab.Builder();
			config.accept(builder);
			return builder.build();
		});
	}

	public interface Builder<E> {
		E register();
	}

	public class BlockBuilder<T extends Block> {
		private final String name;
		private final Function<Block.Properties, T> factory;
		private final RegistryEntry<CreativeModeTab> tab = defaultTab;
		private final List<Consumer<? super T>> callbacks = new ArrayList<>();
		private Supplier<Block> initialProperties;
		private boolean simpleItem;

		BlockBuilder(String name, Function<Block.Properties, T> factory) { this.name = name; this.factory = factory; }
		public BlockBuilder<T> initialProperties(Supplier<Block> block) { initialProperties = block; return this; }
		public BlockBuilder<T> transform(UnaryOperator<BlockBuilder<T>> transformer) { return transformer.apply(this); }
		public BlockBuilder<T> onRegister(Consumer<? super T> callback) { callbacks.add(callback); return this; }
		public BlockBuilder<T> simpleItem() { simpleItem = true; return this; }

		public BlockEntry<T> register() {
			BlockEntry<T> entry = new BlockEntry<>(id(name));
			return add(entry, () -> {
				T block = factory.apply(Block.Properties.copy(initialProperties.get()));
				callbacks.forEach(callback -> callback.accept(block));
				// Puts a plain Item straight into the tab's list, whereas Registrate's simpleItem
				// registers a separate BlockItem.
				if (simpleItem)
					tab.get().items().add(entry.item = new Item(entry.id));
				return block;
			});
		}
	}

	public class BlockEntityBuilder<T extends BlockEntity> {
		private final String name;
		private final BlockEntityType.Factory<T> factory;
		private Supplier<BlockEntityType.VisualFactory<T>> visual = () -> null;
		private Supplier<? extends Block> validBlock;

		BlockEntityBuilder(String name, BlockEntityType.Factory<T> factory) { this.name = name; this.factory = factory; }
		public BlockEntityBuilder<T> visual(Supplier<BlockEntityType.VisualFactory<T>> visual) { this.visual = visual; return this; }
		/**
		 * Keeps only the last block given, whereas Registrate's validBlock adds each block to a
		 * set of valid blocks.
		 */
		public BlockEntityBuilder<T> validBlock(Supplier<? extends Block> block) { validBlock = block; return this; }

		public BlockEntityEntry<T> register() {
			return add(new BlockEntityEntry<>(id(name)), () -> new BlockEntityType<>(factory, Set.of(validBlock.get()), visual.get()));
		}
	}
}
