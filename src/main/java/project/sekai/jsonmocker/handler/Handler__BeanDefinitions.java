package project.sekai.jsonmocker.handler;

import org.springframework.aot.generate.Generated;
import org.springframework.beans.factory.aot.BeanInstanceSupplier;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.RootBeanDefinition;

import project.sekai.jsonmocker.resource.ResponseWatcher;

@Generated
public class Handler__BeanDefinitions {
	private static BeanInstanceSupplier<Handler> getHandlerInstanceSupplier() {
		return BeanInstanceSupplier.<Handler>forConstructor(ResponseWatcher.class)
				.withGenerator((registeredBean, args) -> new Handler(args.get(0)));
	}

	/**
	 * Get the bean definition for 'handler'.
	 */
	public static BeanDefinition getHandlerBeanDefinition() {
		RootBeanDefinition beanDefinition = new RootBeanDefinition(Handler.class);
		beanDefinition.setInstanceSupplier(getHandlerInstanceSupplier());
		return beanDefinition;
	}
}
