package project.sekai.jsonmocker.resource;

import org.springframework.aot.generate.Generated;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.RootBeanDefinition;

@Generated
public class ResponseWatcher__BeanDefinitions {
	/**
	 * Get the bean definition for 'responseWatcher'.
	 */
	public static BeanDefinition getResponseWatcherBeanDefinition() {
		RootBeanDefinition beanDefinition = new RootBeanDefinition(ResponseWatcher.class);
		beanDefinition.setInitMethodNames("init");
		beanDefinition.setDestroyMethodNames("destroy");
		beanDefinition.setInstanceSupplier(ResponseWatcher::new);
		return beanDefinition;
	}
}
